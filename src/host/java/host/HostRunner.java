package host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric as the host: the backend stand-in ({@code stub.backend}) is a separate machine, so its
 * classes stay outside the phone's sandbox, with the real clock and one instance for every test.
 */
public class HostRunner extends RobolectricTestRunner {

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes in stub.backend are left to the JVM's class loader. Every sandbox therefore sees
        // one StubServer class, and the server Backend keeps in the properties casts in each of
        // them.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stub.backend")
                // The WeChat SDK's classes carry no stack map frames, which ART never asks for but the JVM's
                // verifier refuses; classes Robolectric instruments get their frames computed.
                .addInstrumentedPackage("com.tencent.mm.opensdk")
                .build();
    }
}
