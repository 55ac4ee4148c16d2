/*
 * Stand-in for the entity-view library, which no registry serves under this package: the factory
 * of criteria builders, of which the program calls no member.
 */
package com.renrador.persistence;

public interface CriteriaBuilderFactory {
}
