// Stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.*;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class EventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
				listeners.add(event -> {
					if (accepts(method, event))
						try {
							method.invoke(isClass ? null : target, event);
						} catch (ReflectiveOperationException e) {
							throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
						}
				});
	}
	private static boolean accepts(Method method, Event event) {
		Type type = method.getGenericParameterTypes()[0];
		Type argument = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
		argument = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
		return method.getParameterTypes()[0].isInstance(event) && (argument == null || ((GenericEvent<?>) event).getGenericType() == argument);
	}
	public boolean post(Event event) {
		// Runs listeners in registration order, ignoring the priorities Forge honors.
		new ArrayList<>(listeners).forEach(listener -> listener.accept(event));
		// Always false; Forge returns whether a cancelable event was canceled.
		return false;
	}
}
