package com.netflix.cl.model.context;

import com.netflix.cl.model.Data;

/**
 * State that holds for every event logged while it is set (device, versions, engagement ...).
 * The logger keeps one context of each class.
 */
public class CLContext extends Data {
}
