/*
 * Converts Java objects to and from UTF-8 YAML, as bytes or strings, using SnakeYAML. Bean classes
 * are tagged as "!ruby/object:" followed by their simple name. Before each dump or load, a
 * representer or constructor is looked up in a static cache keyed by the type's toString(). On a
 * miss, it is built by walking the bean's properties through parseClazz, which recurses into
 * element, key, value and nested property types. Generic and array types are built by folding the
 * results for their type arguments or component into one accumulator, and everything cached is
 * shared by all serializer instances.
 */
package me.andpay.ti.util;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.TypeDescription;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.nodes.Tag;

public class YamlSerializer implements Serializer {

    /**
     * Keys are Type.toString() values, for example "class com.x.Foo" for a class or
     * "java.util.List<com.x.Foo>" for a parameterized type.
     */
    private static Map<String, CustomSnakeYmlConstructor> constructors = new ConcurrentHashMap<String, CustomSnakeYmlConstructor>();

    /**
     * Same keying as constructors, holding representers used for dumping.
     */
    private static Map<String, CustomSnakeYmlReprensenter> representers = new ConcurrentHashMap<String, CustomSnakeYmlReprensenter>();

    /**
     * parseClazz reuses an entry here only when the same class also has a tag in classTags.
     */
    private static Map<Class<?>, TypeDescription> typeDescs = new ConcurrentHashMap<Class<?>, TypeDescription>();

    private static Map<Class<?>, Tag> classTags = new ConcurrentHashMap<Class<?>, Tag>();

    /**
     * Scalar types that SnakeYAML writes with its standard tags; parseClazz neither tags nor walks
     * them.
     */
    private static Set<Class<?>> globalTagClasses = new HashSet<Class<?>>();

    private static String RUBY_CLASS_TAG_PREFIX = "!ruby/object:";

    static {
        globalTagClasses.add(Double.class);
        globalTagClasses.add(Double.TYPE);
        globalTagClasses.add(Float.class);
        globalTagClasses.add(Float.TYPE);
        globalTagClasses.add(BigDecimal.class);
        globalTagClasses.add(Integer.class);
        globalTagClasses.add(Integer.TYPE);
        globalTagClasses.add(Byte.TYPE);
        globalTagClasses.add(Long.class);
        globalTagClasses.add(Long.TYPE);
        globalTagClasses.add(BigInteger.class);
        globalTagClasses.add(Date.class);
        globalTagClasses.add(java.sql.Date.class);
        globalTagClasses.add(Timestamp.class);
        globalTagClasses.add(String.class);
        globalTagClasses.add(Boolean.class);
        globalTagClasses.add(Boolean.TYPE);
    }

    public static boolean isGlobalTag(Class<?> clazz) {
        return globalTagClasses.contains(clazz);
    }

    /**
     * Registers a type description on the constructor and a tag on the representer for clazz,
     * after first walking its property types. Object and global-tag classes register nothing.
     * parsedClasses collects every class visited in one walk, so cyclic or self-referencing beans
     * terminate.
     */
    static private void parseClazz(CustomSnakeYmlConstructor constructor, CustomSnakeYmlReprensenter representer, Class<?> clazz, Set<Class<?>> parsedClasses) {
        if (clazz.equals(Object.class) || isGlobalTag(clazz) || parsedClasses.contains(clazz)) {
            return;
        }
        // Marked before recursing, so a Node with a Node-typed property returns at the check above
        // instead of looping.
        parsedClasses.add(clazz);
        TypeDescription typeDesc = typeDescs.get(clazz);
        Tag tag = classTags.get(clazz);
        if (typeDesc != null && tag != null) {
            constructor.addTypeDescription(typeDesc);
            representer.addClassTag(clazz, tag);
        } else {
            // For com.x.Order the tag is "!ruby/object:Order", so same-named classes in different
            // packages share a tag.
            TypeDescription newTypeDesc = new TypeDescription(clazz, RUBY_CLASS_TAG_PREFIX + clazz.getSimpleName());
            Tag newTag = new Tag(RUBY_CLASS_TAG_PREFIX + clazz.getSimpleName());
            BeanInfo beanInfo;
            try {
                // Stopping at Object keeps getClass out of the properties; an introspection
                // failure is rethrown unchecked.
                beanInfo = Introspector.getBeanInfo(clazz, Object.class);
            } catch (final IntrospectionException e) {
                throw new RuntimeException(e.getMessage(), e);
            }
            for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
                Class<?> pdType = pd.getPropertyType();
                // Scalar properties need no description.
                if (isGlobalTag(pdType)) {
                    continue;
                }
                Method rdMethod = pd.getReadMethod();
                // Properties without a getter are skipped entirely.
                if (rdMethod != null) {
                    Type returnType = rdMethod.getGenericReturnType();
                    if (Set.class.isAssignableFrom(pdType) || List.class.isAssignableFrom(pdType)) {

                        // A raw Set or List gives no element type and is left undescribed; for
                        // List<Item> the element class Item is recorded under the property name
                        // and then walked.
                        if (returnType instanceof ParameterizedType) {
                            ParameterizedType paraType = (ParameterizedType)returnType;
                            Type pt = paraType.getActualTypeArguments()[0];
                            Class<?> elementClazz = getRealClassFromType(pt);
                            newTypeDesc.putListPropertyType(pd.getName(), elementClazz);
                            parseClazz(constructor, representer, elementClazz, parsedClasses);
                        }
 
                    } else if (Map.class.isAssignableFrom(pdType)) {
                        // For Map<String, Item> the key and value classes are recorded; String is
                        // then skipped as a global tag while Item is walked.
                        ParameterizedType paraType = (ParameterizedType)rdMethod.getGenericReturnType();
                        Class<?> keyClazz = getRealClassFromType(paraType.getActualTypeArguments()[0]);
                        Class<?> valueClazz = getRealClassFromType(paraType.getActualTypeArguments()[1]);
                        newTypeDesc.putMapPropertyType(pd.getName(), keyClazz, valueClazz);
                        parseClazz(constructor, representer, keyClazz, parsedClasses);                                                
                        parseClazz(constructor, representer, valueClazz, parsedClasses);

                    } else {
                        // Any other property type is walked as a nested bean.
                        parseClazz(constructor, representer, pd.getPropertyType(), parsedClasses);
                    }
                } 
            }
            // Added after the property walk, so nested classes are registered before their owner.
            constructor.addTypeDescription(newTypeDesc);
            representer.addClassTag(clazz, newTag);
        }
    }

    /**
     * Reduces a type argument to a class: a generic array gives its component cast to Class, a
     * nested parameterized type such as List<Item> gives Object (which parseClazz ignores), and
     * anything else is cast to Class.
     */
    static private Class<?> getRealClassFromType(Type t) {
        Class<?> elementClazz;
        if (t instanceof GenericArrayType) {
            GenericArrayType gat = (GenericArrayType) t;
            elementClazz = (Class<?>) gat.getGenericComponentType();
        } else if (t instanceof ParameterizedType) {
            elementClazz = Object.class;
        } else {
            elementClazz = (Class<?>) t;                    
        }   
        return elementClazz;     
    }

    /**
     * The representer filled alongside the constructor is thrown away; only the constructor is
     * cached.
     */
    static private CustomSnakeYmlConstructor getConstructor(Class<?> clazz) {
        CustomSnakeYmlConstructor cached = constructors.get(clazz.toString());
        if (cached != null) {
            return cached;
        }
        CustomSnakeYmlConstructor created = new CustomSnakeYmlConstructor();
        parseClazz(created, new CustomSnakeYmlReprensenter(), clazz, new HashSet<Class<?>>());
        constructors.put(clazz.toString(), created);
        return created;
    }

    /**
     * Folds what type t needs into the accumulator constructor (creating one if it is null) and
     * returns it. A cache hit or a plain Class is merged into the accumulator; generic and array
     * types are built here and cached under t.toString().
     */
    static private CustomSnakeYmlConstructor getConstructor(Type t, CustomSnakeYmlConstructor constructor) {
        String classKey = t.toString();
        CustomSnakeYmlConstructor cachedConstructor = constructors.get(classKey);
        if (cachedConstructor != null) {
            if (constructor != null) {
                constructor.merge(cachedConstructor);
                cachedConstructor = constructor;
            }
            return cachedConstructor;
        } else if (t instanceof Class) {
            CustomSnakeYmlConstructor clazzConstructor = getConstructor((Class<?>)t);
            if (constructor != null) {
                constructor.merge(clazzConstructor);
                cachedConstructor = constructor;
            } else {
                cachedConstructor = clazzConstructor; 
            }                                      
        } else {
            if (t instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType)t;
                if (pt.getRawType() instanceof Class<?>) {
                    Class<?> pdType = (Class<?>)pt.getRawType();
                    // Collection and map raw types need no tag. Another generic bean such as
                    // Page<Item> gets a description so its tag maps back to Page.
                    if (!Set.class.isAssignableFrom(pdType) && !List.class.isAssignableFrom(pdType) && !Map.class.isAssignableFrom(pdType)) {
                        if (constructor == null) {
                            constructor = new CustomSnakeYmlConstructor();
                        }
                        TypeDescription td = new TypeDescription(pdType, RUBY_CLASS_TAG_PREFIX + pdType.getSimpleName());
                        constructor.addTypeDescription(td);                        
                    }                    
                }
                // Each argument is folded in turn, so Map<String, Item> yields one constructor
                // holding what String (nothing) and Item contribute.
                for (Type argType : pt.getActualTypeArguments()) {
                    constructor = getConstructor(argType, constructor);
                }
            } else if (t instanceof GenericArrayType) {
                GenericArrayType gat = (GenericArrayType)t;
                // An array type reuses its component class's constructor, merged into the
                // accumulator when there is one.
                CustomSnakeYmlConstructor clazzConstructor = getConstructor((Class<?>)gat.getGenericComponentType()); 
                if (constructor != null) {
                    constructor.merge(clazzConstructor);
                } else {
                    constructor = clazzConstructor;
                }
            }
            // A wildcard or type variable with no accumulator still gets an empty constructor, so
            // the lookup is cached.
            if (constructor == null) {
                constructor = new CustomSnakeYmlConstructor();
            }
            // When constructor came straight from a cached class entry, the same instance is now
            // stored under both keys.
            constructors.put(t.toString(), constructor);
            cachedConstructor = constructor;
        }
        return cachedConstructor;
    }

    private CustomSnakeYmlConstructor getConstructor(Type t) {        
        return getConstructor(t, null);
    }

    /**
     * parseClazz also requires a constructor, so a throwaway one is passed and dropped; only the
     * representer is cached.
     */
    static private CustomSnakeYmlReprensenter getRepresenter(Class<?> clazz) {
        CustomSnakeYmlReprensenter cached = representers.get(clazz.toString());
        if (cached != null) {
            return cached;
        }
        CustomSnakeYmlReprensenter created = new CustomSnakeYmlReprensenter();
        created.setPropertyUtils(new CustomSnakeYmlPropertyUtils());
        parseClazz(new CustomSnakeYmlConstructor(clazz), created, clazz, new HashSet<Class<?>>());
        representers.put(clazz.toString(), created);
        return created;
    }

    /**
     * Mirrors getConstructor(Type, ...) for dumping, registering class tags instead of type
     * descriptions. Every representer created on this path gets CustomSnakeYmlPropertyUtils.
     */
    private static CustomSnakeYmlReprensenter getRepresenter(Type t, CustomSnakeYmlReprensenter representer) {
        String classKey = t.toString();
        CustomSnakeYmlReprensenter cachedRepr = representers.get(classKey);        
        if (cachedRepr != null) {
            if (representer != null) {
                representer.merge(cachedRepr);
                cachedRepr = representer;
            }
        } else if (t instanceof Class) {
            CustomSnakeYmlReprensenter clazzRepr = getRepresenter((Class<?>)t);
            if (representer != null) {
                representer.merge(clazzRepr);
                cachedRepr = representer;
            } else {
                cachedRepr = clazzRepr;
            }                    
        } else {
            if (t instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType)t;
                if (pt.getRawType() instanceof Class<?>) {
                    Class<?> pdType = (Class<?>)pt.getRawType();
                    if (!Set.class.isAssignableFrom(pdType) && !List.class.isAssignableFrom(pdType) && !Map.class.isAssignableFrom(pdType)) {
                        if (representer == null) {
                            representer = new CustomSnakeYmlReprensenter();
                            representer.setPropertyUtils(new CustomSnakeYmlPropertyUtils());
                        }
                        representer.addClassTag(pdType, new Tag(RUBY_CLASS_TAG_PREFIX + pdType.getSimpleName()));
                    }
                }                
                for (Type argType : pt.getActualTypeArguments()) {
                    representer = getRepresenter(argType, representer);
                }
            } else if (t instanceof GenericArrayType) {
                GenericArrayType gat = (GenericArrayType)t;
                // Unlike the constructor side, the component goes through getRepresenter(Type), so
                // a parameterized component is folded like any other type.
                CustomSnakeYmlReprensenter clazzRepr = getRepresenter(gat.getGenericComponentType());
                if (representer != null) {
                    representer.merge(clazzRepr);
                } else {
                    representer = clazzRepr;
                }
                
            }
            if (representer == null) {
                representer = new CustomSnakeYmlReprensenter();
                representer.setPropertyUtils(new CustomSnakeYmlPropertyUtils());
            }
            // As on the constructor side, this may be the same instance already cached for a
            // component class.
            representers.put(t.toString(), representer);
            cachedRepr = representer;
        }
        return cachedRepr;       
    }

    private static CustomSnakeYmlReprensenter getRepresenter(Type t) {
        return getRepresenter(t, null);
    }


    @Override
    public byte[] serialize(Object bean) {
        return serialize(null, bean);
    }

    @Override
    public byte[] serialize(Type type, Object bean) {
        // A void return type with a null value yields zero bytes; void.class.toString() is "void".
        if (type != null && type.toString().equals("void") && bean == null) {
            return new byte[0];
        }
        CustomSnakeYmlReprensenter representer; 
        // Without a type, the bean's runtime class chooses the representer, so bean cannot be null
        // on this path.
        if (type == null) {
            representer = getRepresenter(bean.getClass());
        } else {
            representer = getRepresenter(type);
        }
        DumperOptions option = new DumperOptions();
        // Makes the output begin with the "---" document marker.
        option.setExplicitStart(true);
        Yaml yaml = new Yaml(representer, option);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Fixed to UTF-8 whatever the platform default is, matching the decoding used by the
        // string methods.
        OutputStreamWriter writer = new OutputStreamWriter(bos, Charset.forName("UTF-8"));
        yaml.dump(bean, writer);
        return bos.toByteArray();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialize(Class<T> clazz, byte[] data) {
        // The root is read with load, not loadAs, so its type comes from the document's tag.
        // Because the cast is unchecked, a mismatch surfaces as ClassCastException where the
        // caller uses the result.
        CustomSnakeYmlConstructor constructor = getConstructor(clazz);
        // The fresh representer only satisfies this Yaml constructor; the custom resolver controls
        // how untagged scalars are typed.
        Yaml yaml = new Yaml(constructor, new CustomSnakeYmlReprensenter(), new DumperOptions(), new CustomSnakeYmlResolver());
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        return (T)yaml.load(bis);
    }

    @Override
    public Object deserialize(Type type, byte[] data) {
        CustomSnakeYmlConstructor constructor = getConstructor(type);
        Yaml yaml = new Yaml(constructor, new CustomSnakeYmlReprensenter(), new DumperOptions(), new CustomSnakeYmlResolver());
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        // loadAs lets an untagged root still become the requested class.
        if (type instanceof Class) {
            Class<?> clazz = (Class)type;
            // byte arrays and primitives are loaded without a target type
            if (clazz == byte[].class || clazz.isPrimitive()) {
                return yaml.load(bis);
            }
            return yaml.loadAs(bis, clazz);
        } else if (type instanceof GenericArrayType) {
            GenericArrayType gtype = GenericArrayType.class.cast(type);
            if (Class.class.isInstance(gtype.getGenericComponentType())) {
                Class<?> clazz = Class.class.cast(gtype.getGenericComponentType());
                // String component types are loaded as String[]
                if (clazz == String.class) {
                    // Array.newInstance(String.class, 0).getClass() is String[].class, so the
                    // sequence loads as a String array rather than a list.
                    clazz = Array.newInstance(clazz, 0).getClass();
                    return yaml.loadAs(bis, clazz);
                }
            }
        }
        // Other types fall back to load, relying on tags in the document and the descriptions
        // gathered by getConstructor.
        return yaml.load(bis);
    }

    @Override
    public String serializeAsString(Type type, Object bean) {
        // Decodes with the same UTF-8 charset that serialize writes.
        return new String(serialize(type, bean), Charset.forName("UTF-8"));
    }

    @Override
    public String serializeAsString(Object bean) {
        return new String(serialize(bean), Charset.forName("UTF-8"));
    }
    
    @Override
    public <T> T deserialize(Class<T> clazz, String data) {
        // Encoded as UTF-8 to match what serializeAsString produces.
        return deserialize(clazz, data.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public Object deserialize(Type type, String data) {
        return deserialize(type, data.getBytes(Charset.forName("UTF-8")));
    }
}
