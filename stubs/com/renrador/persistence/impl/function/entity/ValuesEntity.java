/*
 * Stand-in for the entity-view library, which no registry serves under this package: the entity
 * its VALUES clause is built on, one string column.
 */
package com.renrador.persistence.impl.function.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
public class ValuesEntity {

    @Id
    @Column(name = "\"value\"")
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
