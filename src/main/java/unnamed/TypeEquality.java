/*
 * Compares two type references structurally, with every query delegated to a TypeContext.
 * typeRefsEqual accepts identical references, compares two simple types with equalNodes, and
 * compares two flexible types by both bounds; any other pairing is unequal. equalNodes checks
 * argument count, kind, whether an outer type is present and classifier, then each argument's
 * star-projection flag, variance and type, recursing back into typeRefsEqual.
 */
package unnamed;

public final class TypeEquality {
    public static final TypeEquality INSTANCE = new TypeEquality();

    public final boolean equalNodes(TypeContext typeContext, SimpleType simpleType, SimpleType simpleType2) {
        // All four header checks must pass before any argument is examined. Only the presence of
        // an outer type is compared, not the outer type itself.
        if (typeContext.getArgCount(simpleType) == typeContext.getArgCount(simpleType2)
                && typeContext.getKind(simpleType) == typeContext.getKind(simpleType2)
                && (typeContext.getOuter(simpleType) == null) == (typeContext.getOuter(simpleType2) == null)
                && typeContext.classifiersEqual(typeContext.getClassifier(simpleType), typeContext.getClassifier(simpleType2))) {
            // When the context reports the two as identical, the argument walk is skipped.
            if (typeContext.isIdentical(simpleType, simpleType2)) {
                return true;
            }
            int argCount = typeContext.getArgCount(simpleType);
            for (int i = 0; i < argCount; i++) {
                TypeArgument typeArgument = typeContext.getArgument(simpleType, i);
                TypeArgument other = typeContext.getArgument(simpleType2, i);
                if (typeContext.isStarProjection(typeArgument) != typeContext.isStarProjection(other)) {
                    return false;
                }
                // Both flags are equal at this point, so two star projections match without
                // comparing variance or type.
                if (!typeContext.isStarProjection(typeArgument)) {
                    if (typeContext.getVariance(typeArgument) != typeContext.getVariance(other)) {
                        return false;
                    }
                    if (!typeRefsEqual(typeContext, typeContext.getType(typeArgument), typeContext.getType(other))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Public entry point that behaves exactly like typeRefsEqual.
     */
    public final boolean typesEqual(TypeContext typeContext, TypeRef typeRef, TypeRef typeRef2) {
        return typeRefsEqual(typeContext, typeRef, typeRef2);
    }

    public final boolean typeRefsEqual(TypeContext typeContext, TypeRef typeRef, TypeRef typeRef2) {
        if (typeRef == typeRef2) {
            return true;
        }
        SimpleType asSimpleType = typeContext.asSimpleType(typeRef);
        SimpleType asSimpleType2 = typeContext.asSimpleType(typeRef2);
        // If only one side is simple, control falls through to the flexible check, which returns
        // false unless both sides convert to flexible types.
        if (asSimpleType != null && asSimpleType2 != null) {
            return equalNodes(typeContext, asSimpleType, asSimpleType2);
        }
        FlexibleType asFlexibleType = typeContext.asFlexibleType(typeRef);
        FlexibleType asFlexibleType2 = typeContext.asFlexibleType(typeRef2);
        if (asFlexibleType == null || asFlexibleType2 == null) {
            return false;
        }
        // Flexible types are equal when both their lower and upper bounds are equal
        return equalNodes(typeContext, typeContext.getLowerBound(asFlexibleType), typeContext.getLowerBound(asFlexibleType2)) && equalNodes(typeContext, typeContext.getUpperBound(asFlexibleType), typeContext.getUpperBound(asFlexibleType2));
    }
}
