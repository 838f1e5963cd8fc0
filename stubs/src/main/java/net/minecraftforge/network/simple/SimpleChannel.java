// Stand-in for Forge's SimpleChannel: delivers each message in-process, through its encoder, decoder and handler, to the client.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Function<Object, Runnable>> messages = new HashMap<>();
	public SimpleChannel(ResourceLocation name) { this.name = name; }
	@SuppressWarnings("unchecked")
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, msg -> () -> {
			FriendlyByteBuf buf = new FriendlyByteBuf();
			encoder.accept((M) msg, buf);
			NetworkEvent.Context context = new NetworkEvent.Context();
			handler.accept(decoder.apply(buf), () -> context);
		});
	}
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Function<Object, Runnable> delivery = messages.get(message.getClass());
		if (delivery == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
		// The target and index are unused; the handler runs here and now, on the calling thread.
		delivery.apply(message).run();
	}
}
