// Stand-in for the packer's marker class: it is only named under a condition that never holds.
package a.does.not;

public class Exists0 {
}
