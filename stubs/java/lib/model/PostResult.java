// Stand-in for the Sina Weibo client helper's PostResult (lib.model; not served); a type only.
package lib.model;

public class PostResult {
}
