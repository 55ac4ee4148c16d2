package io.quarkus.arc.setup;

import io.quarkus.arc.ActiveResult;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.function.Function;

/**
 * Bean definition of a class or producer bean of the runtimes: the function makes the instance the
 * way the bean's class or producer method does.
 */
public class Producer_Bean extends Synthetic_Bean {

	private final Function<CreationalContext, Object> creator;

	public Producer_Bean(Class type, Class scope, Function<CreationalContext, Object> creator) {
		super(type.getName(), type, Default_ComponentsProvider.DEFAULT, scope);
		this.creator = creator;
	}

	public ActiveResult checkActive() {
		return ActiveResult.active();
	}

	public Object create(CreationalContext context) {
		return this.creator.apply(context);
	}
}
