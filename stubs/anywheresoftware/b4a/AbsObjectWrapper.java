// Replacement of the anywheresoftware.b4a runtime, written for this app from its calls: no registry serves the original.
package anywheresoftware.b4a;

/** Wraps one Android object, which the app's code reaches through getObject. */
public abstract class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    /** Makes the wrapper wrap the object, and returns it. */
    @SuppressWarnings("unchecked")
    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(object);
        return wrapper;
    }
}
