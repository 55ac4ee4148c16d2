/*
 * Stand-in for the entity-view library, which no registry serves under this package: the JAX-RS
 * reader of request bodies into entity views, with the fields that its bean definition fills.
 */
package com.renrador.persistence.integration.jaxrs.jackson;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import jakarta.enterprise.inject.Instance;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.UriInfo;
import jakarta.ws.rs.ext.MessageBodyReader;
import jakarta.ws.rs.ext.ParamConverterProvider;
import jakarta.ws.rs.ext.Providers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renrador.persistence.view.EntityViewManager;

public class EntityViewMessageBodyReader implements MessageBodyReader<Object> {

    Instance<EntityViewManager> entityViewManager;
    Instance<ObjectMapper> objectMapper;
    Instance<ParamConverterProvider> paramConverterProviders;
    Providers providers;
    UriInfo uriInfo;

    private EntityViewManager views;
    private ObjectMapper mapper;

    void init() {
        views = entityViewManager.get();
        mapper = objectMapper.get();
    }

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return MediaType.APPLICATION_JSON_TYPE.isCompatible(mediaType) && views.isView(type);
    }

    @Override
    public Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
        return mapper.readerFor(mapper.constructType(genericType)).readValue(entityStream);
    }
}
