/*
 * Adapts a kw0 function to Compose's PointerInputEventHandler: invoke forwards both arguments to
 * its f method, and b exposes it through tw0. Equality asks zb1.b about both wrapped functions,
 * and the hash is the function's own hash.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler, tw0 {
   public final kw0 function;

   public PointerHandler(kw0 function) {
      this.function = function;
   }

   @Override
   public final sw0 b() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      // Anything that is not a PointerInputEventHandler, or not also a tw0, is unequal.
      if (!(other instanceof PointerInputEventHandler)) {
         return false;
      } else {
         boolean result;
         if (other instanceof tw0) {
            tw0 adapter = (tw0)other;
            if (zb1.b(this.b(), adapter.b())) {
               result = true;
               return result;
            }
         }

         result = equal;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }

   @Override
   public final Object invoke(cb2 p1, k80 p2) {
      return this.function.f(p1, p2);
   }

}
