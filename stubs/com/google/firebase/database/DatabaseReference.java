// Stand-in for Firebase Realtime Database's reference: a path in the in-memory tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    private final Map<String, Object> root;
    private final String path;
    private final String key;

    DatabaseReference(Map<String, Object> root, String path) {
        this.root = root;
        this.path = path;
        this.key = path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(root, path + "/" + name);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> parent(boolean create) {
        Map<String, Object> node = root;
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1 && node != null; i++) {
            Object next = node.get(parts[i]);
            if (!(next instanceof Map) && create) {
                next = new LinkedHashMap<String, Object>();
                node.put(parts[i], next);
            }
            node = next instanceof Map ? (Map<String, Object>) next : null;
        }
        return node;
    }

    public Task<Void> setValue(Object value) {
        synchronized (root) {
            if (value == null) {
                Map<String, Object> parent = parent(false);
                if (parent != null) parent.remove(key);
            } else {
                parent(true).put(key, value);
            }
        }
        return new Task<>(null, null);
    }

    @SuppressWarnings("unchecked")
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value;
        synchronized (root) {
            Map<String, Object> parent = parent(false);
            value = parent == null ? null : parent.get(key);
            if (value instanceof Map) value = new LinkedHashMap<>((Map<String, Object>) value);
        }
        DataSnapshot snapshot = new DataSnapshot(key, value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
