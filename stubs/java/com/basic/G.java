/*
 * Stand-in for the camera vendor's SDK (com.basic.G): converts the SDK's device structs to and from
 * the bytes the FunSDK stand-in passes in MsgContent.pData. A struct is laid out field after field,
 * little-endian: the fields named st_<n>_<name> in the order of n (all instance fields in declaration
 * order when a class has none), int 4 bytes, long 8, short 2, byte/boolean 1, arrays element after
 * element at their allocated length, nested structs in place.
 */
package com.basic;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class G {

    private static final Pattern ST_FIELD = Pattern.compile("^st_(\\d+)_");

    /** Bytes of a struct (or of an array of structs), in the layout above. */
    public static byte[] ObjToBytes(Object obj) {
        ByteBuffer buffer = ByteBuffer.allocate(sizeOf(obj)).order(ByteOrder.LITTLE_ENDIAN);
        write(buffer, obj);
        return buffer.array();
    }

    /** Fills obj (a struct, or an array of allocated structs) from data; returns the bytes read. */
    public static int BytesToObj(Object obj, byte[] data) {
        if (obj == null || data == null) return 0;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        try {
            read(buffer, obj);
        } catch (java.nio.BufferUnderflowException e) {
            // a shorter answer leaves the remaining fields as they were
        }
        return buffer.position();
    }

    /** The text of a zero-terminated byte field. */
    public static String ToString(byte[] data) {
        if (data == null) return "";
        int end = 0;
        while (end < data.length && data[end] != 0) end++;
        return new String(data, 0, end, StandardCharsets.UTF_8);
    }

    static List<Field> fields(Class<?> type) {
        List<Field> all = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                own.add(f);
            }
            all.addAll(0, own);
        }
        List<Field> st = new ArrayList<>();
        for (Field f : all) if (ST_FIELD.matcher(f.getName()).find()) st.add(f);
        if (!st.isEmpty()) {
            st.sort((a, b) -> Integer.compare(index(a), index(b)));
            all = st;
        }
        for (Field f : all) f.setAccessible(true);
        return all;
    }

    private static int index(Field f) {
        Matcher m = ST_FIELD.matcher(f.getName());
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private static int sizeOf(Object v) {
        if (v == null) return 0;
        Class<?> c = v.getClass();
        if (c == Integer.class || c == Float.class) return 4;
        if (c == Long.class || c == Double.class) return 8;
        if (c == Short.class || c == Character.class) return 2;
        if (c == Byte.class || c == Boolean.class) return 1;
        if (c.isArray()) {
            int size = 0;
            for (int i = 0; i < Array.getLength(v); i++) size += sizeOf(Array.get(v, i));
            return size;
        }
        int size = 0;
        try {
            for (Field f : fields(c)) size += sizeOf(f.get(v));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return size;
    }

    private static void write(ByteBuffer b, Object v) {
        if (v == null) return;
        Class<?> c = v.getClass();
        if (c == Integer.class) b.putInt((Integer) v);
        else if (c == Long.class) b.putLong((Long) v);
        else if (c == Short.class) b.putShort((Short) v);
        else if (c == Byte.class) b.put((Byte) v);
        else if (c == Boolean.class) b.put((byte) ((Boolean) v ? 1 : 0));
        else if (c == Float.class) b.putFloat((Float) v);
        else if (c == Double.class) b.putDouble((Double) v);
        else if (c == Character.class) b.putChar((Character) v);
        else if (c == byte[].class) b.put((byte[]) v);
        else if (c.isArray()) {
            for (int i = 0; i < Array.getLength(v); i++) write(b, Array.get(v, i));
        } else {
            try {
                for (Field f : fields(c)) write(b, f.get(v));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void read(ByteBuffer b, Object obj) {
        Class<?> c = obj.getClass();
        if (c == byte[].class) {
            byte[] bytes = (byte[]) obj;
            b.get(bytes, 0, Math.min(bytes.length, b.remaining()));
            return;
        }
        if (c.isArray()) {
            for (int i = 0; i < Array.getLength(obj); i++) {
                Object e = Array.get(obj, i);
                Class<?> t = c.getComponentType();
                if (t.isPrimitive()) Array.set(obj, i, readValue(b, t));
                else if (e != null) read(b, e);
            }
            return;
        }
        try {
            for (Field f : fields(c)) {
                Class<?> t = f.getType();
                if (t.isPrimitive()) f.set(obj, readValue(b, t));
                else {
                    Object e = f.get(obj);
                    if (e != null) read(b, e);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object readValue(ByteBuffer b, Class<?> t) {
        if (t == int.class) return b.getInt();
        if (t == long.class) return b.getLong();
        if (t == short.class) return b.getShort();
        if (t == byte.class) return b.get();
        if (t == boolean.class) return b.get() != 0;
        if (t == float.class) return b.getFloat();
        if (t == double.class) return b.getDouble();
        return b.getChar();
    }
}
