package A5;

/** R8's name for Play services' ApiException: a failed call, as a task's exception. */
public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
