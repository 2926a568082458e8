package numbered;

/** A value that protobuf writes as its number (firebase encoders' ProtoEnum). */
public abstract class NumberedValue {
    public final int number;

    protected NumberedValue(int number) {
        this.number = number;
    }
}
