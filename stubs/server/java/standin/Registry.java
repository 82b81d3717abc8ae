package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend: the commands the server answers, by cmd.
 */
public final class Registry {

    private final Map<String, Command> commands = new ConcurrentHashMap<String, Command>();

    /** A family names a command once; a second family with the same cmd is a mistake. */
    public Registry on(String cmd, Command command) {
        if (commands.putIfAbsent(cmd, command) != null) {
            throw new IllegalStateException("cmd registered twice: " + cmd);
        }
        return this;
    }

    /** For tests: sets or replaces one command. */
    void replace(String cmd, Command command) {
        commands.put(cmd, command);
    }

    Command get(String cmd) {
        return commands.get(cmd);
    }
}
