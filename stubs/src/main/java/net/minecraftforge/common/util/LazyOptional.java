// Stand-in for Forge's LazyOptional: a value made on first use, until invalidated.
package net.minecraftforge.common.util;

import java.util.function.*;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private Supplier<T> supplier;
	private T value;
	private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
	public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }
	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
	private T get() {
		// A null result makes the next call ask the supplier again, while Forge asks only once.
		if (value == null && supplier != null)
			value = supplier.get();
		return supplier == null ? null : value;
	}
	public boolean isPresent() { return get() != null; }
	public void ifPresent(Consumer<? super T> consumer) {
		if (isPresent())
			consumer.accept(get());
	}
	public T orElse(T other) { return isPresent() ? get() : other; }
}
