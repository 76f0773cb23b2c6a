/*
 * Builds, once at class load, a placeholder abstract interface class descriptor with one type
 * parameter T of IN variance, and uses its type constructor when converting a suspend function
 * type. The result is a function type made from the original's built-ins, annotations, receiver
 * and type arguments, with a parameter list built from its value parameter types and a type made
 * from that constructor, and a return type taken from the built-ins' I().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.c;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.l;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class SuspendFunctionTypeConverter {

    /**
     * Fully configured in the static block before it is assigned, and read only for its type
     * constructor.
     */
    public static final qp4 fakeContinuationClassDescriptor;

    static {
        qp4 descriptor = new qp4(new rq1(rx1.a.i(), kotlin.reflect.jvm.internal.impl.builtins.e.n), ClassKind.INTERFACE, false, false, kotlin.reflect.jvm.internal.impl.builtins.e.q.g(), fi7.a, LockBasedStorageManager.e);
        descriptor.J0(Modality.ABSTRACT);
        descriptor.L0(he1.e_3);
        // The single type parameter is named T, sits at index 0 and has IN variance.
        descriptor.K0(ym0.e(vc8.O0(descriptor, tc.b0.b(), false, Variance.IN_VARIANCE, eu4.f("T"), 0, LockBasedStorageManager.e)));
        descriptor.H0();
        fakeContinuationClassDescriptor = descriptor;
    }

    public static final re7 suspendFunctionToFunctionType(ep3 suspendFunType) {
        Intrinsics.f(suspendFunType, "suspendFunType");
        c.q(suspendFunType);
        kotlin.reflect.jvm.internal.impl.builtins.d builtIns = TypeUtilsKt.i(suspendFunType);
        tc annotations = suspendFunType.getAnnotations();
        ep3 receiverType = c.j(suspendFunType);
        List<ep3> typeArguments = c.e(suspendFunType);
        Iterable<zc8> valueParameterTypes = (Iterable) c.l(suspendFunType);
        // Collects getType() of each value parameter, in order.
        ArrayList arrayList = new ArrayList(an0.u(valueParameterTypes, 10));
        for (zc8 valueParameterType : valueParameterTypes) {
            arrayList.add(valueParameterType.getType());
        }
        l typeAttributes = l.b.h();
        cc8 typeConstructor = fakeContinuationClassDescriptor.i();
        Intrinsics.e(typeConstructor, "FAKE_CONTINUATION_CLASS_DESCRIPTOR.typeConstructor");
        // The type built from the placeholder's constructor carries one type argument derived from
        // c.k of the suspend type.
        List parameterTypes = CollectionsKt___CollectionsKt.r0(arrayList, KotlinTypeFactory.l(typeAttributes, typeConstructor, ym0.e(TypeUtilsKt.a(c.k(suspendFunType))), false, null, 16, null));
        re7 returnType = TypeUtilsKt.i(suspendFunType).I();
        Intrinsics.e(returnType, "suspendFunType.builtIns.nullableAnyType");
        return c.c(builtIns, annotations, receiverType, typeArguments, parameterTypes, null, returnType, false, 128, null).Q0_2(suspendFunType.K0());
    }
}
