/*
 * Maps a destination row: a database-generated id, plain text fields, a many-to-many link to
 * vaults and a free-form config map stored as one JSON column. Accessors store and return the
 * given references without copying them.
 */
package io.debezium.platform.data.model;

import java.util.Map;
import java.util.Set;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;

import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.type.SqlTypes;

@Entity(name = "destination")
public class DestinationEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String name;
    private String description;
    private String type;
    private String schema;
    /**
     * A many-to-many link loads lazily by default, so reading this set outside an open session can
     * fail.
     */
    @ManyToMany
    private Set<VaultEntity> vaults;
    @JdbcTypeCode(SqlTypes.JSON)
    private Map<String, Object> config;

    /**
     * The proxy subclass looks these accessors up by name and parameter type when it is
     * initialised. Renaming one or changing its parameter type stops that class from loading.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public Set<VaultEntity> getVaults() {
        return vaults;
    }

    public void setVaults(Set<VaultEntity> vaults) {
        this.vaults = vaults;
    }

    public Map<String, Object> getConfig() {
        return config;
    }

    public void setConfig(Map<String, Object> config) {
        this.config = config;
    }
}
