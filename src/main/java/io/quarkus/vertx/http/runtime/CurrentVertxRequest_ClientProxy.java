/*
 * Each method looks up the current target through arc$delegate and forwards the call with its
 * arguments and result unchanged. The proxy never caches a target, so the one object that callers
 * hold can reach a different instance on each call.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import io.vertx.ext.web.RoutingContext;

/**
 * Client proxy of the request-scoped CurrentVertxRequest: each call goes to the instance of the
 * request that is active when it is made.
 */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest {

	/**
	 * The bean whose scope and instance are resolved on every call.
	 */
	private final InjectableBean bean;

	public CurrentVertxRequest_ClientProxy(InjectableBean bean) {
		this.bean = bean;
	}

	private CurrentVertxRequest arc$delegate() {
		// The lookup is repeated on each call. Following CDI's Context.get, it returns the
		// instance already in the active context, or creates one there using a new
		// CreationalContextImpl.
		return (CurrentVertxRequest) Arc.container().getActiveContext(this.bean.getScope()).get(this.bean, new CreationalContextImpl(this.bean));
	}

	public RoutingContext getCurrent() {
		return arc$delegate().getCurrent();
	}

	public CurrentVertxRequest setCurrent(RoutingContext current) {
		return arc$delegate().setCurrent(current);
	}

	public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
		return arc$delegate().setCurrent(current, otherHttpContextObject);
	}

	public Object getOtherHttpContextObject() {
		return arc$delegate().getOtherHttpContextObject();
	}

	public void setOtherHttpContextObject(Object otherHttpContextObject) {
		arc$delegate().setOtherHttpContextObject(otherHttpContextObject);
	}
}
