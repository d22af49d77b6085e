package com.calvonia.adplugin;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

// Ignores all database callbacks.
final class NoOpValueListener2 implements ValueEventListener
{
    @Override
    public void onDataChange(final DataSnapshot dataSnapshot) {
    }

    @Override
    public void onCancelled(final DatabaseError databaseError) {
    }
}
