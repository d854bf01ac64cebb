/*
 * Stand-in for Firestore's object mapper (com.google.firebase.firestore.util.CustomClassMapper;
 * Firebase is not served here). Objects become stored maps through their public getters
 * (getX/isX) and public fields; stored maps become objects through a no-arg constructor plus
 * setters or fields. @Exclude on a getter or field leaves a property out, unknown stored fields
 * are ignored, and numbers are stored as Long/Double and converted to the target's type.
 */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class CustomClassMapper {
    private CustomClassMapper() {
    }

    // ----- objects to stored values

    /** A plain stored value: null, String, Boolean, Long, Double, Timestamp, GeoPoint, DocumentReference, list or map. */
    static Object encode(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Timestamp
                || o instanceof GeoPoint || o instanceof DocumentReference) {
            return o;
        }
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Float || o instanceof Double) {
            return ((Number) o).doubleValue();
        }
        // A Character is stored here as a one-letter String, while the real mapper refuses
        // Characters and asks for Strings.
        if (o instanceof Character) {
            return o.toString();
        }
        if (o instanceof Date) {
            return new Timestamp((Date) o);
        }
        if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        if (o instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                map.put((String) e.getKey(), encode(e.getValue()));
            }
            return map;
        }
        if (o instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) o) list.add(encode(item));
            return list;
        }
        // Arrays become lists here, while the real mapper refuses to serialize arrays and asks for
        // Lists.
        if (o.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(o); i++) list.add(encode(Array.get(o, i)));
            return list;
        }
        // A class with no getters and no public fields gives an empty map here, while the real
        // mapper throws that no properties to serialize were found.
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Method> e : getters(o.getClass()).entrySet()) {
            try {
                map.put(e.getKey(), encode(e.getValue().invoke(o)));
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Could not serialize property " + e.getKey(), ex);
            }
        }
        for (Field field : o.getClass().getFields()) {
            String name = field.getName();
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())
                    || map.containsKey(name) || excluded(o.getClass(), name)) continue;
            try {
                map.put(name, encode(field.get(o)));
            } catch (IllegalAccessException ex) {
                throw new RuntimeException("Could not serialize field " + name, ex);
            }
        }
        return map;
    }

    /** Property name to public getter, leaving out excluded properties. */
    private static Map<String, Method> getters(Class<?> type) {
        Map<String, Method> getters = new TreeMap<>();
        for (Method m : type.getMethods()) {
            if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers()) || m.isBridge()
                    || m.getReturnType() == void.class || m.getDeclaringClass() == Object.class) continue;
            String name = m.getName();
            String property;
            if (name.startsWith("get") && name.length() > 3) property = propertyName(name.substring(3));
            else if (name.startsWith("is") && name.length() > 2) property = propertyName(name.substring(2));
            else continue;
            if (m.isAnnotationPresent(Exclude.class) || excluded(type, property)) continue;
            getters.put(property, m);
        }
        return getters;
    }

    /** "PhoneStatus" gives "phoneStatus", "URL" gives "url", as the real mapper lowers the leading capitals. */
    private static String propertyName(String suffix) {
        char[] chars = suffix.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static boolean excluded(Class<?> type, String property) {
        Field field = declaredField(type, property);
        return field != null && field.isAnnotationPresent(Exclude.class);
    }

    private static Field declaredField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                if (!Modifier.isStatic(f.getModifiers())) return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /** A deep copy of a stored value, with maps as HashMaps and lists as ArrayLists. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put((String) e.getKey(), copy(e.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(copy(item));
            return list;
        }
        return value;
    }

    // ----- stored values to objects

    static <T> T decode(Object value, Class<T> type) {
        @SuppressWarnings("unchecked")
        T result = (T) decode(value, type, Collections.emptyMap());
        return result;
    }

    private static Object decode(Object value, Type type, Map<TypeVariable<?>, Type> bindings) {
        if (type instanceof TypeVariable) {
            Type bound = bindings.get(type);
            return decode(value, bound != null ? bound : Object.class, bindings);
        }
        if (type instanceof WildcardType) {
            Type[] lower = ((WildcardType) type).getLowerBounds();
            return decode(value, lower.length > 0 ? lower[0] : ((WildcardType) type).getUpperBounds()[0], bindings);
        }
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Arrays are not supported, use Lists instead");
        }
        Class<?> raw;
        Type[] arguments = null;
        if (type instanceof ParameterizedType) {
            raw = (Class<?>) ((ParameterizedType) type).getRawType();
            arguments = ((ParameterizedType) type).getActualTypeArguments();
        } else {
            raw = (Class<?>) type;
        }
        if (value == null) {
            return raw.isPrimitive() ? primitiveDefault(raw) : null;
        }
        if (raw == Object.class) {
            return copy(value);
        }
        if (raw == String.class) {
            if (value instanceof String) return value;
            throw conversion(value, raw);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            if (value instanceof Boolean) return value;
            throw conversion(value, raw);
        }
        if (Number.class.isAssignableFrom(raw) || (raw.isPrimitive() && raw != char.class)) {
            if (!(value instanceof Number)) throw conversion(value, raw);
            Number n = (Number) value;
            // intValue keeps only the low 32 bits, so 4294967297L decodes to 1, while the real
            // mapper throws that the value is out of the 32-bit integer range.
            if (raw == Integer.class || raw == int.class) return n.intValue();
            if (raw == Long.class || raw == long.class) return n.longValue();
            if (raw == Double.class || raw == double.class) return n.doubleValue();
            if (raw == Float.class || raw == float.class) return n.floatValue();
            if (raw == Short.class || raw == short.class) return n.shortValue();
            if (raw == Byte.class || raw == byte.class) return n.byteValue();
            if (raw == Number.class) return n;
            throw conversion(value, raw);
        }
        if (raw == Timestamp.class) {
            if (value instanceof Timestamp) return value;
            if (value instanceof Date) return new Timestamp((Date) value);
            throw conversion(value, raw);
        }
        if (raw == Date.class) {
            if (value instanceof Timestamp) return ((Timestamp) value).toDate();
            throw conversion(value, raw);
        }
        if (raw == GeoPoint.class || raw == DocumentReference.class) {
            if (raw.isInstance(value)) return value;
            throw conversion(value, raw);
        }
        if (raw.isEnum()) {
            if (!(value instanceof String)) throw conversion(value, raw);
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(value)) return constant;
            }
            throw new RuntimeException("Could not find enum value of " + raw.getName() + " for value \"" + value + "\"");
        }
        if (Collection.class.isAssignableFrom(raw)) {
            if (!(value instanceof List)) throw conversion(value, raw);
            Type element = arguments != null ? arguments[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(decode(item, element, bindings));
            return list;
        }
        if (Map.class.isAssignableFrom(raw)) {
            if (!(value instanceof Map)) throw conversion(value, raw);
            Type valueType = arguments != null ? arguments[1] : Object.class;
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put((String) e.getKey(), decode(e.getValue(), valueType, bindings));
            }
            return map;
        }
        if (!(value instanceof Map)) throw conversion(value, raw);
        Map<TypeVariable<?>, Type> beanBindings = new HashMap<>();
        if (arguments != null) {
            TypeVariable<?>[] variables = raw.getTypeParameters();
            for (int i = 0; i < variables.length; i++) {
                Type argument = arguments[i];
                beanBindings.put(variables[i], argument instanceof TypeVariable && bindings.containsKey(argument)
                        ? bindings.get(argument) : argument);
            }
        }
        return decodeBean((Map<?, ?>) value, raw, beanBindings);
    }

    private static Object decodeBean(Map<?, ?> values, Class<?> type, Map<TypeVariable<?>, Type> bindings) {
        Object bean;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                    + " does not define a no-argument constructor.", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create " + type.getName(), e);
        }
        Map<String, Method> getters = getters(type);
        Map<String, Method> setters = new HashMap<>();
        for (Method m : type.getMethods()) {
            if (m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers()) && !m.isBridge()
                    && m.getName().startsWith("set") && m.getName().length() > 3
                    && !m.isAnnotationPresent(Exclude.class)) {
                setters.put(propertyName(m.getName().substring(3)), m);
            }
        }
        // Stored fields with no setter or matching field are dropped silently here, while the real
        // mapper logs a warning for each one unless the class carries @IgnoreExtraProperties.
        for (Map.Entry<?, ?> e : values.entrySet()) {
            String property = (String) e.getKey();
            if (excluded(type, property)) continue;
            try {
                Method setter = setters.get(property);
                if (setter != null) {
                    setter.invoke(bean, decode(e.getValue(), setter.getGenericParameterTypes()[0], bindings));
                    continue;
                }
                Field field = declaredField(type, property);
                // a public field, or the backing field of a property that has a getter (Kotlin val)
                if (field != null && (Modifier.isPublic(field.getModifiers()) || getters.containsKey(property))
                        && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(bean, decode(e.getValue(), field.getGenericType(), bindings));
                }
                // any other stored field has no place in the class and is ignored
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Could not set property " + property + " of " + type.getName(), ex);
            }
        }
        return bean;
    }

    private static Object primitiveDefault(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        return decode(0L, type, Collections.emptyMap());
    }

    private static RuntimeException conversion(Object value, Class<?> type) {
        return new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + value.getClass().getName() + " to " + type.getSimpleName());
    }
}
