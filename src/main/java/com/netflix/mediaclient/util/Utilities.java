/*
 * A multi-value map in which each key holds an ArrayList of values in insertion order, inside a
 * LinkedHashMap that keeps keys in insertion order too. put appends rather than replaces; get and
 * remove report the last value added for a key; getAll hands back the stored list itself; entrySet
 * and values flatten every key-value pair. size, isEmpty, containsKey and keySet work on keys, not
 * on values.
 */
package com.netflix.mediaclient.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Utilities<K, V> implements MultiValueMap<K, V> {

    /**
     * One flattened key-value pair built by entrySet; equality and hash cover both key and value,
     * so identical pairs collapse in a set.
     */
    static class MultiEntry<K, V> implements Map.Entry<K, V> {
        private K key;
        private V value;

        public MultiEntry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MultiEntry<?, ?> that = (MultiEntry<?, ?>) o;

            if (key != null ? !key.equals(that.key) : that.key != null) return false;
            return value != null ? value.equals(that.value) : that.value == null;
        }

        public K getKey() {
            return key;
        }

        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            int result = key != null ? key.hashCode() : 0;
            result = 31 * result + (value != null ? value.hashCode() : 0);
            return result;
        }

        public V setValue(V value) {
            V oldValue = this.value;
            this.value = value;
            return oldValue;
        }
    }

    private LinkedHashMap<K, Collection<V>> map;

    public Utilities() {
        this.map = new LinkedHashMap<K, Collection<V>>();
    }

    public Utilities(int capacity) {
        this.map = new LinkedHashMap<K, Collection<V>>(capacity);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Scans the value list of every key, so the cost grows with the total number of values.
        for (K key : map.keySet()) {
            Collection<V> collection = this.map.get(key);
            if (collection != null && collection.contains(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection<V> getAll(K key) {
        // Returns the stored list itself, so changes made through it change this map; an unknown
        // key gives null.
        return this.map.get(key);
    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        // Because MultiEntry compares key and value, a key holding the same value twice yields one
        // entry: key a with values [1, 1] gives only a=1, while values() keeps both.
        Set<Entry<K, V>> entrySet = new LinkedHashSet<Entry<K, V>>();

        for (Entry<K, Collection<V>> entry : this.map.entrySet()) {
            Collection<V> collection = entry.getValue();
            for (V value : collection) {
                MultiEntry<K, V> multiEntry = new MultiEntry<K, V>(entry.getKey(), value);
                entrySet.add(multiEntry);
                }
            }

        return entrySet;
    }

    @Override
    public final V get(Object key) {
        Collection<V> collection = this.map.get(key);
        // The cast relies on put and putAll storing only ArrayLists. After put(a, 1) and put(a,
        // 2), get(a) returns 2; an absent key or an empty list gives null.
        return (collection != null && collection.size() > 0) ? (V) ((ArrayList<V>) collection).get(collection.size() - 1) : null;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Set<K> keySet() {
        // Returns the backing key view, so removing a key through it drops all of that key's
        // values.
        return this.map.keySet();
    }

    @Override
    public final V put(K key, V value) {
        Collection<V> collection = this.map.get(key);
        if (collection == null) {
            collection = new ArrayList<V>();
            this.map.put(key, collection);
        }
        collection.add(value);
        // Returns the value just added, not the previous value as Map.put does.
        return value;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {

        // A multi-value source merges whole value lists per key; a plain Map adds one value per
        // key through put.
        if (map instanceof MultiValueMap) {

            MultiValueMap<K, V> mapEx = (MultiValueMap<K, V>) map;

            for (K key : map.keySet()) {
                Collection<V> srcCollection = mapEx.getAll(key);
                Collection<V> targetCollection = this.map.get(key);

                if (targetCollection != null) {
                    // Appends to the existing list, so calling putAll twice with the same source
                    // stores each value twice.
                    targetCollection.addAll(srcCollection);
                } else {
                    // Stores a copy of the collection returned by mapEx.diff, not the collection itself.
                    this.map.put(key, new ArrayList<V>(srcCollection));
                }
            }

        } else {

            for (K key : map.keySet()) {
                put(key, map.get(key));
            }

        }

    }

    @Override
    public final V remove(Object key) {
        Collection<V> collection = this.map.remove(key);
        // Drops every value for the key but reports only the last one added.
        return (collection != null && collection.size() > 0) ? (V) ((ArrayList<V>) collection).get(collection.size() - 1) : null;
    }

    @Override
    public final int size() {
        // Counts keys, not values: after put(a, 1) and put(a, 2), size is 1 while values() has two
        // elements.
        return this.map.size();
    }

    @Override
    public final Collection<V> values() {
        Collection<V> collection = new ArrayList<V>();

        for (Entry<K, Collection<V>> entry : this.map.entrySet()) {
            Collection<V> subCollection = entry.getValue();
            for (V val : subCollection) {
                collection.add(val);
            }
        }

        return collection;
    }
}
