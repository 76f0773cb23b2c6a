package unnamed;

/**
 *  把 I 类型的值转换为 O 类型
 */
public interface Converter2<I, O> {

    O apply(I input);
}
