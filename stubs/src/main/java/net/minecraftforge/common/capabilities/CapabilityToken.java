// Stand-in for Forge's CapabilityToken: names a capability by the type it captures.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
	String getType() { return ((java.lang.reflect.ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName(); }
}
