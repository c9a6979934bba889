/*
 * Builds, once at class load, the provider collection: a single DefaultServiceProvider read
 * through IteratorSequence and OnceSequence into a list. Any error while creating the provider is
 * rethrown as ServiceConfigurationError from static initialization.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceLoaderHolder {
    public static final Collection serviceProviders;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        iterator.getClass();
        IteratorSequence sequence = new IteratorSequence(iterator, (byte) 1);
        serviceProviders = (Collection) SequenceUtils.toList(new OnceSequence(sequence));
    }
}
