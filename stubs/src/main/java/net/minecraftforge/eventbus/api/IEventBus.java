// Stand-in for Forge's IEventBus, with its plain implementation: listeners get every posted event of their parameter's type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public interface IEventBus {
	static IEventBus create() {
		List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();
		return new IEventBus() {
			public void register(Object target) {
				boolean statics = target instanceof Class;
				for (Method m : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods())
					if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
						Class<?> type = m.getParameterTypes()[0];
						m.setAccessible(true);
						listeners.add(e -> {
							if (type.isInstance(e))
								try { m.invoke(statics ? null : target, e); } catch (ReflectiveOperationException ex) { throw new RuntimeException(ex.getCause() != null ? ex.getCause() : ex); }
						});
					}
			}
			public boolean post(Event event) {
				// All listeners run in registration order even after a cancel, while Forge orders
				// them by priority and by default skips listeners once the event is canceled.
				listeners.forEach(l -> l.accept(event));
				return event.isCanceled();
			}
		};
	}
	void register(Object target);
	boolean post(Event event);
}
