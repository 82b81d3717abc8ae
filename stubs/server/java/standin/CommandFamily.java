package standin;

/**
 * Stand-in for the app's backend: one family of commands (bus, orders, user ...), in package
 * standin.commands. It names each command it answers; Families lists every family, one line each.
 */
public interface CommandFamily {

    void register(Registry registry);
}
