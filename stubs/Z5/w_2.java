// Stand-in for Firebase datatransport's pre-API-24 scheduler provider.
package Z5;

public class w_2 implements K2.a_2 {
    private final K2.a_2 factory;

    public w_2(K2.a_2 factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
