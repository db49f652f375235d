package com.calraren.dsalgo;

import android.os.Bundle;

import com.calraren.algorithms.R;

import unnamed.AppContext;

public class MainActivity extends AppContext {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
