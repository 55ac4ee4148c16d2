package io.debezium.platform.data.model;

import java.lang.reflect.Method;

/**
 * Hibernate's proxy configuration, with a dispatcher that does not declare {@code throws Throwable},
 * so that the generated proxies can call it from methods that declare no exception.
 */
public interface ProxyConfiguration extends org.hibernate.proxy.ProxyConfiguration {

    class InterceptorDispatcher {

        public static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue,
                Interceptor interceptor) {
            try {
                return org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments,
                        stubValue, interceptor);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
