/*
 * Shows the home screen; tapping the start button opens SelectImageActivity on top of it, leaving
 * this screen in the back stack.
 */
package com.bralerex.cutelovelyheartscoloringbook.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bralerex.cutelovelyheartscoloringbook.R;

public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btn_start).setOnClickListener(view -> startActivity(new Intent(this, SelectImageActivity.class)));
    }
}
