package unnamed;

/**
 * A descriptor that carries a type, which getType returns.
 */
public interface Typed extends ExtendedDescriptor {
  
  /**
   * Gets the assigned type.
   * 
   * @return the type
   */
  dg5 getType();

}
