/*
 * Collects Gson settings in public mutable fields and turns them into a Gson instance.
 * registerTypeAdapter and registerTypeAdapterFactory append to the factories list. create() builds
 * a fresh combined list on each call: user factories reversed so later registrations come first,
 * then hierarchy factories reversed, then date adapters derived from the pattern or styles. The
 * builder's own lists are passed to Gson alongside that combined list.
 */
package unnamed;

import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GsonConfigBuilder {

  public Excluder excluder = Excluder.DEFAULT;
  public LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
  public FieldNamingStrategy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
  public final Map<Type, InstanceCreator<?>> instanceCreators = new HashMap<>();

  public final List<TypeAdapterFactory> factories = new ArrayList<>();

  public final List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();

  public boolean serializeNulls = false;

  public String datePattern;
  // 2 is java.text.DateFormat.DEFAULT, meaning no style was chosen
  public int dateStyle = 2;
  public int timeStyle = 2;
  public boolean complexMapKeySerialization = false;
  public boolean lenient = false;

  public boolean htmlSafe = true;
  public boolean generateNonExecutableJson = false;
  public boolean prettyPrinting = false;
  public boolean serializeSpecialFloatingPointValues = false;
  public ToNumberStrategy objectToNumberStrategy = ToNumberPolicy.DOUBLE;
  public ToNumberStrategy numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;

  /**
   * Appends date adapters to the given list. A non-blank pattern wins over styles, and styles are
   * used only when both differ from 2; otherwise nothing is added. When SQL types are supported,
   * Timestamp and SQL Date adapters follow the plain Date adapter, so three entries are added
   * instead of one.
   */
  public final void addDateAdapter(String datePattern, int dateStyle, int timeStyle, List<TypeAdapterFactory> factories) {
    TypeAdapterFactory dateAdapter;
    TypeAdapterFactory sqlTimestampAdapter = null;
    TypeAdapterFactory sqlDateAdapter = null;
    boolean sqlTypesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
    // A pattern made only of spaces counts as absent, because it is trimmed before the emptiness
    // check.
    if (datePattern != null && !datePattern.trim().isEmpty()) {
      dateAdapter = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(datePattern);
      if (sqlTypesSupported) {
        sqlTimestampAdapter = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory(datePattern);
        sqlDateAdapter = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory(datePattern);
      }
    } else if (dateStyle != 2 && timeStyle != 2) {
      dateAdapter = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(dateStyle, timeStyle);
      if (sqlTypesSupported) {
        sqlTimestampAdapter = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
        sqlDateAdapter = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
      }
    } else {
      // Either style still at 2 means no date format was chosen. For example, dateStyle 3 with
      // timeStyle 2 reaches this point and adds no adapter.
      return;
    }
    factories.add(dateAdapter);
    // The SQL adapters are non-null here because they were built under the same sqlTypesSupported
    // check.
    if (sqlTypesSupported) {
      factories.add(sqlTimestampAdapter);
      factories.add(sqlDateAdapter);
    }
  }

  public GsonConfigBuilder setFieldNamingStrategy(FieldNamingPolicy fieldNamingStrategy) {
    this.fieldNamingPolicy = fieldNamingStrategy;
    return this;
  }

  /**
   * Accepts only serializers, deserializers, instance creators and TypeAdapters, and fails the
   * precondition check for anything else. An object that plays several of these roles is
   * registered in each matching place. For example, a JsonSerializer that is also an
   * InstanceCreator lands in both instanceCreators and factories.
   */
  public GsonConfigBuilder registerTypeAdapter(Type type, Object typeAdapter) {
    boolean isTypeAdapter = typeAdapter instanceof JsonSerializer;
    GsonPreconditions.checkArgument(isTypeAdapter
        || typeAdapter instanceof JsonDeserializer
        || typeAdapter instanceof InstanceCreator<?>
        || typeAdapter instanceof TypeAdapter );
    // A later creator for the same type replaces the earlier one in the map.
    if (typeAdapter instanceof InstanceCreator<?>) {
      this.instanceCreators.put(type, (InstanceCreator<?>) typeAdapter);
    }
    // The serializer and deserializer halves share one tree adapter factory, which is bound to the
    // exact type token.
    if (isTypeAdapter || typeAdapter instanceof JsonDeserializer) {
      TypeToken<?> typeToken = TypeToken.get(type);
      factories.add(TreeTypeAdapter.f(typeToken, typeAdapter));
    }

    if (typeAdapter instanceof TypeAdapter) {
      factories.add(TypeAdapters.newFactory(TypeToken.get(type), (TypeAdapter)typeAdapter));
    }
    return this;
  }

  public GsonConfigBuilder registerTypeAdapterFactory(TypeAdapterFactory factory) {
    factories.add(factory);
    return this;
  }

  /**
   * Keeps the excluder that withModifiers derives from the current one, and returns the builder
   * for chaining.
   */
  public GsonConfigBuilder excludeFieldsWithModifiers(int... modifiers) {
    excluder = excluder.withModifiers(modifiers);
    return this;
  }

  public Gson create() {
    // The extra 3 slots leave room for the date adapters that addDateAdapter may append.
    List<TypeAdapterFactory> factories = new ArrayList<>(this.factories.size() + this.hierarchyFactories.size() + 3);
    factories.addAll(this.factories);
    // Reversing puts the most recently registered factory first. For example, registering A and
    // then B yields B, A.
    Collections.reverse(factories);

    List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>(this.hierarchyFactories);
    // Hierarchy factories are reversed the same way and placed after all exact-type factories.
    Collections.reverse(hierarchyFactories);
    factories.addAll(hierarchyFactories);

    // Date adapters go last, after every user factory, and are built anew on each create() call.
    addDateAdapter(datePattern, dateStyle, timeStyle, factories);
    return new Gson(excluder, fieldNamingPolicy, instanceCreators,
        serializeNulls, complexMapKeySerialization,
        generateNonExecutableJson, htmlSafe, prettyPrinting,
        serializeSpecialFloatingPointValues, lenient, longSerializationPolicy, datePattern, dateStyle,
        timeStyle, this.factories, this.hierarchyFactories, factories, objectToNumberStrategy, numberToNumberStrategy
    );
  }
}
