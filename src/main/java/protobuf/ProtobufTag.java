/*
 * Carries a protobuf field number as an object that implements the ProtoField annotation type. The
 * encoder finds it in a FieldSpec's properties under ProtoField.class and reads tag from it.
 */
package protobuf;

public final class ProtobufTag implements ProtoField {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return ProtoField.class;
    }

    /**
     * Matching tags decide equality, and hashCode mixes only tag with fixed values, so tags with
     * the same number behave alike as map values.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProtoField)) {
            return false;
        }
        ProtobufTag other = (ProtobufTag)object;
        if (this.tag != other.tag) {
            return false;
        }
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        return encoding.equals(encoding);
    }

    @Override
    public final int hashCode() {
        return (this.tag ^ 0xde0d66) + (NumberEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("@com.google.firebase.encoders.proto.Protobuf(tag=");
        stringBuilder.append(this.tag);
        stringBuilder.append("intEncoding=");
        stringBuilder.append(NumberEncoding.DEFAULT);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
