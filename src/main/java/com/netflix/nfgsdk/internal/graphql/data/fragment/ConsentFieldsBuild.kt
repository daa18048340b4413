package com.netflix.nfgsdk.internal.graphql.data.fragment

/** A consent's fields: key, whether it is required, its label and whether it starts checked. */
fun build(consentKey: String, required: Boolean, label: ConsentFields.Label?, isPreChecked: Boolean): ConsentFields =
    ConsentFields(consentKey, required, label, isPreChecked)
