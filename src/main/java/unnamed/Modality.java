/*
 * Enumerates four modality kinds and maps flag combinations onto one of them through the
 * Companion.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum Modality {
   FINAL,
   SEALED,
   OPEN,
   ABSTRACT;

   @NotNull
   public static final Companion Companion = new Companion(null);

   public static final class Companion {
      public Companion() {
      }

      @NotNull
      public final Modality fromFlags(boolean isSealed, boolean isAbstract, boolean isOpen) {
         Modality modality;
         if (isSealed) {
            modality = Modality.SEALED;
         } else if (isAbstract) {
            modality = Modality.ABSTRACT;
         } else if (isOpen) {
            modality = Modality.OPEN;
         } else {
            modality = Modality.FINAL;
         }

         return modality;
      }

      /**
       * Ignores its marker argument and delegates to the no-argument constructor.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
