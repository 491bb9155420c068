/*
 * A checked exception base; its protected constructors allow only subclasses to create instances.
 */
package unnamed;

public class BaseCheckedException extends Exception
{
  protected BaseCheckedException()
  {
    super();
  }

  protected BaseCheckedException(Throwable cause)
  {
    super(cause);
  }
}
