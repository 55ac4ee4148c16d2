package jakarta.enterprise.inject;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * The literal of {@link Any} that ArC generates for the qualifiers of injection points.
 */
public final class Any_ArcAnnotationLiteral extends AnnotationLiteral<Any> implements Any {
  public static final Any_ArcAnnotationLiteral INSTANCE = new Any_ArcAnnotationLiteral();
}
