package standin;

/**
 * Stand-in for the app's backend: every command family the server answers. A part adds its family
 * here, one line.
 */
final class Families {

    private Families() {
    }

    static CommandFamily[] all() {
        return new CommandFamily[] {
                new standin.commands.StartCommands(),
                new standin.commands.BusCommands(),
                new standin.commands.LineCommands(),
                new standin.commands.UserCommands(),
                new standin.commands.StatisticsCommands(),
                new standin.commands.OrderCommands(),
                new standin.commands.CommentCommands(),
                new standin.commands.FillinCommands(),
                new standin.commands.PayCommands(),
                new standin.commands.AccountCommands(),
                new standin.commands.MineCommands(),
                new standin.commands.HotelCommands(),
                new standin.commands.SceneryCommands(),
                new standin.commands.CharterCommands(),
                new standin.commands.WebCommands(),
        };
    }
}
