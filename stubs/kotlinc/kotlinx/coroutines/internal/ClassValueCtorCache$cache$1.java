// Declaration for kotlinc only, never compiled by javac nor packaged: kotlinc can't name this anonymous
// class of kotlinx-coroutines-core-jvm, which the outline in kotlin/time/jdk8 takes. At run time the
// real class from the coroutines jar is used.
package kotlinx.coroutines.internal;

public final class ClassValueCtorCache$cache$1 extends ClassValue<Object> {
    @Override
    protected Object computeValue(Class<?> type) {
        return null;
    }
}
