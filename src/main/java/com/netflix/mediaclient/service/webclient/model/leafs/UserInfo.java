/*
 * Holds a user's guid, profile name, non-member flag and membership status, built either from
 * explicit values or from a JSON string. The JSON constructor and toString use the same four keys,
 * so toString output has the shape the constructor reads. Fields are set only in the constructors,
 * and the getters return them unchanged.
 */
package com.netflix.mediaclient.service.webclient.model.leafs;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.servicemgr.interface_.user.User;
import com.netflix.mediaclient.util.StringUtils;
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfo implements User {
   private String profileName;
   private String userGuid;
   private boolean nonMember;
   private MembershipStatus membershipStatus;

   /**
    * Missing or JSON-null keys fall back to defaults: guid and name become null, the non-member
    * flag becomes true and the status becomes UNKNOWN__. For example, {"userGuid":"A"} yields guid
    * A, a null name, non-member true and UNKNOWN__. On a JSONException the error is logged, fields
    * assigned before the failure are kept, and the rest stay null or false.
    */
   public UserInfo(String json) {
      try {
         JSONObject jsonObject;
         // An empty input is read as an empty object, so every field takes its default.
         if(StringUtils.isEmpty(json)) {
            jsonObject = new JSONObject();
         } else {
            jsonObject = new JSONObject(json);
         }

         String status = null;
         this.userGuid = jsonObject.isNull("userGuid")?null:jsonObject.getString("userGuid");
         this.profileName = jsonObject.isNull("profileName")?null:jsonObject.getString("profileName");
         this.nonMember = jsonObject.isNull("isNonMember")?true:jsonObject.getBoolean("isNonMember");
         if(!jsonObject.isNull("membershipStatus")) {
            status = jsonObject.getString("membershipStatus");
         }

         if(status != null) {
            this.membershipStatus = MembershipStatus.set.putMetric(status);
         } else {
            this.membershipStatus = MembershipStatus.UNKNOWN__;
         }
      } catch (JSONException e) {
         Log.e("User", "failed to create json string=" + json + " exception =" + e);
      }
   }

   public UserInfo(String userGuid, String profileName, boolean nonMember, MembershipStatus membershipStatus) {
      this.userGuid = userGuid;
      this.profileName = profileName;
      this.nonMember = nonMember;
      this.membershipStatus = membershipStatus;
   }

   @Override
   public final MembershipStatus getMembershipStatus() {
      return this.membershipStatus;
   }

   @Override
   public final String getProfileName() {
      return this.profileName;
   }

   @Override
   public final String getUserGuid() {
      return this.userGuid;
   }

   @Override
   public final boolean isNonMember() {
      return this.nonMember;
   }

   @Override
   public final String toString() {
      JSONObject jsonObject = new JSONObject();
      try {
         jsonObject.put("userGuid", this.getUserGuid());
         jsonObject.put("profileName", this.getProfileName());
         jsonObject.put("isNonMember", this.isNonMember());
         MembershipStatus status = this.membershipStatus;
         // A null status leaves the key out, and the JSON constructor reads a missing key back as
         // UNKNOWN__.
         if(status != null) {
            jsonObject.put("membershipStatus", status.putMetric());
         }
      } catch (JSONException e) {
         Log.e("User", "failed in json string ".concat(String.valueOf(e)));
      }

      Log.d("User", "user string= %s", jsonObject);
      return jsonObject.toString();
   }
}
