/*
 * Maps a pipeline row that ties one source and one destination to a list of transforms, with a
 * name, description and log level. The log endpoint finds a pipeline by its generated id, then
 * uses its name to open the log.
 */
package io.debezium.platform.data.model;

import java.util.List;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;

@Entity(name = "pipeline")
public class PipelineEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String name;
    private String description;
    /**
     * Many-to-one links load eagerly by default, so finding a pipeline also loads its source and
     * destination.
     */
    @ManyToOne
    private SourceEntity source;
    @ManyToOne
    private DestinationEntity destination;
    /**
     * No order column is declared, so the order of this list is not kept in the database.
     */
    @ManyToMany
    private List<TransformEntity> transforms;
    /**
     * Kept as free text; nothing here checks the value.
     */
    private String logLevel;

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

    public SourceEntity getSource() {
        return source;
    }

    public void setSource(SourceEntity source) {
        this.source = source;
    }

    public DestinationEntity getDestination() {
        return destination;
    }

    public void setDestination(DestinationEntity destination) {
        this.destination = destination;
    }

    public List<TransformEntity> getTransforms() {
        return transforms;
    }

    public void setTransforms(List<TransformEntity> transforms) {
        this.transforms = transforms;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }
}
