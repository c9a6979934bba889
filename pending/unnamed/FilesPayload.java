/*
 * Value object pairing a list of files with an optional org id, with equality, hashing and text
 * form defined over both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends Payload {

   public final List files;
   public final String orgId;


   /**
    * files must be non-null, since equals and hashCode call methods on it directly; orgId may be
    * null.
    */
   public FilesPayload(List files, String orgId) {
      this.files = files;
      this.orgId = orgId;
   }

   @Override
   public final boolean equals(Object other) {
      if(other != this) {
         if(other instanceof FilesPayload) {
            FilesPayload payload = (FilesPayload)other;
            List otherFiles = payload.files;
            if(this.files.equals(otherFiles)) {
               String otherOrgId = payload.orgId;
               String ownOrgId = this.orgId;
               // A null orgId matches only another null orgId.
               if(ownOrgId == null) {
                  if(otherOrgId == null) {
                     return true;
                  }
               } else if(ownOrgId.equals(otherOrgId)) {
                  return true;
               }
            }
         }

         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines as ((files hash ^ 1000003) * 1000003) ^ orgId hash, with a null orgId
      // contributing 0, so equal payloads give equal hashes.
      int mixed = this.files.hashCode() ^ 1000003;
      int scaled = mixed * 1000003;
      String orgId = this.orgId;
      int orgHash;
      if(orgId == null) {
         orgHash = 0;
      } else {
         orgHash = orgId.hashCode();
      }

      return scaled ^ orgHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("FilesPayload{files=");
      List files = this.files;
      StringBuilder withOrgId = builder.append(files).append(", orgId=");
      String orgId = this.orgId;
      return TextJoiner.finish(withOrgId, orgId, "}");
   }
}
