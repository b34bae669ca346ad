/*
 * An Element subtype that adds no state or behaviour; both constructors defer to Element.
 */
package calralia;

public class Dummy extends Element implements IDummy {

   public Dummy() {
      this(null);
   }

   public Dummy(Object id) {
      super(id);
   }
}
