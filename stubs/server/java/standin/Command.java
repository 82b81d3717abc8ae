package standin;

/**
 * Stand-in for the app's backend: the work behind one command. It returns the envelope's detail
 * (any object Gson writes, a JsonElement, or null), or a Reply for a failing result, extra envelope
 * fields or a body of its own; a Refusal thrown anywhere below gives a failing result too.
 */
public interface Command {

    Object run(Request request) throws Exception;
}
