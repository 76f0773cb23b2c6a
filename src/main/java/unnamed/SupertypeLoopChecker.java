/*
 * Defines a check over a type constructor's supertypes that takes a neighbour lookup and a
 * loop-report callback and returns the supertypes to keep. The nested DoNothingLoopChecker checks
 * its arguments and returns the supertypes as given, without walking neighbours or reporting any
 * loop.
 */
package unnamed;

import java.util.Collection;

public interface SupertypeLoopChecker {
   Collection<SuperType> checkSupertypeLoops(
      TypeConstructor currentTypeConstructor,
      Collection<? extends SuperType> superTypes,
      UnaryFunction<? super TypeConstructor, ? extends Iterable<? extends SuperType>> neighbors,
      UnaryFunction<? super SuperType, UnitValue> reportLoop);

   /**
    * Has no state, so the shared INSTANCE can be used everywhere.
    */
   final class DoNothingLoopChecker implements SupertypeLoopChecker {
      public static final SupertypeLoopChecker.DoNothingLoopChecker INSTANCE =
         new SupertypeLoopChecker.DoNothingLoopChecker();

      @Override
      public Collection<SuperType> checkSupertypeLoops(
         TypeConstructor currentTypeConstructor,
         Collection<? extends SuperType> superTypes,
         UnaryFunction<? super TypeConstructor, ? extends Iterable<? extends SuperType>> neighbors,
         UnaryFunction<? super SuperType, UnitValue> reportLoop
      ) {
         // All four arguments go through NullChecks, although only superTypes is used afterwards.
         NullChecks.checkParameter(currentTypeConstructor, "currentTypeConstructor");
         NullChecks.checkParameter(superTypes, "superTypes");
         NullChecks.checkParameter(neighbors, "neighbors");
         NullChecks.checkParameter(reportLoop, "reportLoop");
         // The unchecked cast returns the caller's own collection, not a copy.
         return (Collection<SuperType>) superTypes;
      }
   }
}
