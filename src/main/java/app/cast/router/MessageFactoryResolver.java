/*
 * Builds a composite message-info source with two parts. The generated source comes first, then a
 * descriptor-based factory loaded by reflection when it can be found, or the empty source when it
 * cannot.
 */
package app.cast.router;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageFactoryResolver implements SchemaSource {
    public static final MessageInfoSource EMPTY_FACTORY = new EmptyInfoSource();
    public final MessageInfoSource messageInfoFactory;

    public MessageFactoryResolver() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoSource[] factories = new MessageInfoSource[2];
        factories[0] = GeneratedInfoSource.INSTANCE;
        MessageInfoSource resolved;
        // Uses the descriptor-based factory when it is on the classpath.
        try {
            Class<?> contract = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            resolved = (MessageInfoSource) contract.getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception ignored) {
            resolved = EMPTY_FACTORY;
        }
        factories[1] = resolved;
        CompositeInfoSource composite = new CompositeInfoSource(factories);
        Charset charset = ProtoCharsets.CHARSET;
        this.messageInfoFactory = composite;
    }
}
