package r;

/** R8's name for Play services' OnSuccessListener. */
public interface H_2 extends com.google.android.gms.tasks.OnSuccessListener<Object> {
}
