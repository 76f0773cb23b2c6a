/*
 * Exposes two static entry points that pass each argument to Intrinsics.checkNotNullParameter and
 * then forward to MemberScopeProvider.Companion, returning its MemberScope unchanged.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class TypeScopesKt {

    public static final MemberScope getRefinedMemberScope(
            KotlinType $this_refinedMemberScope,
            kotlin.reflect.jvm.internal.impl.types.n typeSubstitution,
            kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeRefiner) {
        // Each check is given the parameter's name, with <this> for the receiver type, and all
        // checks run before any delegation happens.
        Intrinsics.checkNotNullParameter($this_refinedMemberScope, "<this>");
        Intrinsics.checkNotNullParameter(typeSubstitution, "typeSubstitution");
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return MemberScopeProvider.Companion.getRefinedMemberScope($this_refinedMemberScope, typeSubstitution, kotlinTypeRefiner);
    }
    public static final MemberScope getMemberScope(KotlinType $this$memberScope,
                                                   kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter($this$memberScope, "<this>");
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return MemberScopeProvider.Companion.getMemberScope($this$memberScope, kotlinTypeRefiner);
    }
}
