package transform;

/** Reference from a transformer's component listener back to the transformer. */
public class TransformerRef {
    public final Object value;

    public TransformerRef(Object value) {
        this.value = value;
    }
}
