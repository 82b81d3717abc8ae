package standin;

/**
 * Stand-in for the app's backend: a command refused (wrong password, unknown order ...); the
 * envelope carries result and resultNote.
 */
public class Refusal extends Exception {

    private final String result;

    public Refusal(String result, String resultNote) {
        super(resultNote);
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
