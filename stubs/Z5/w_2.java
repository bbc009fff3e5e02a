// Stand-in for Firebase datatransport's pre-API-24 scheduler provider.
package Z5;

import javax.inject.Provider;

public class w_2 implements Provider {
    private final Provider factory;

    public w_2(Provider factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
