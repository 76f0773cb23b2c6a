/*
 * Helpers for merging collections and filtering member scopes. union hands back one of its
 * arguments whenever it can, and otherwise merges both into an insertion-ordered set.
 * filterUsefulScopes copies the accepted scopes into a ScopeList.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class CollectionUtilsKt {
    public static final <T> Collection<T> union(Collection<? extends T> first, Collection<? extends T> collection) {
        Intrinsics.f(collection, "collection");
        // An empty collection returns first unchanged, even when first is null.
        if (collection.isEmpty()) {
            return (Collection)first;
        } else if (first == null) {
            return (Collection)collection;
        } else if (first instanceof LinkedHashSet) {
            ((Collection)((LinkedHashSet)first)).addAll(collection);
            return (Collection)first;
        } else {
            // Any other first is copied, so duplicates drop and order is kept: [a, b] with [b, c]
            // gives [a, b, c].
            LinkedHashSet merged = new LinkedHashSet((Collection)first);
            ((Collection)merged).addAll(collection);
            return (Collection)merged;
        }
    }

    public static final ScopeList<MemberScope> filterUsefulScopes(Iterable<? extends MemberScope> scopes) {
        Intrinsics.f(scopes, "scopes");
        ScopeList result = new ScopeList();
        Iterator iterator = scopes.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            MemberScope scope = (MemberScope)item;
            // keep only non-null scopes other than MemberScope.a.b
            if (scope != null && scope != MemberScope.a.b) {
                result.add(item);
            }
        }

        return result;
    }
}
