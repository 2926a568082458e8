package u2;

/** R8's name for Play services' OnFailureListener. */
public interface b_2 extends com.google.android.gms.tasks.OnFailureListener {
}
